/*
 * Names a target service by package or by component. toString prefers the component's flattened
 * package/class form and falls back to the package name; when both are null it gives "null".
 */
package client.connection;

import android.content.ComponentName;

/**
 * Names the service a connection is for: a component, or a package.
 */
public final class ConnectionRecord {
    public final String packageName;
    public final ComponentName componentName;

    public ConnectionRecord(String packageName, ComponentName componentName) {
        this.packageName = packageName;
        this.componentName = componentName;
    }

    public String getPackageName() {
        return packageName;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    @Override
    public String toString() {
        return componentName != null ? componentName.flattenToString() : String.valueOf(packageName);
    }
}
