/*
 * Represents where images to scan come from as one of two subclasses. PathSource carries a list of
 * path strings, and EmptySource stands for no source and is shared through INSTANCE.
 */
package app.scan.vm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 扫描来源
 */
public abstract class ScanSource {

    public ScanSource() {
    }

    /**
     * The nested subclasses call super(null) to reach this constructor; the marker is ignored.
     */
    public ScanSource(DefaultConstructorMarker marker) {
        this();
    }
    
    /**
     * 路径来源
     *
     * @property paths 路径集合
     */
    public static final class PathSource extends ScanSource {
        @NotNull
        public final List<String> paths;

        public PathSource(@NotNull List<String> paths) {
            super(null);
            Intrinsics.checkNotNullParameter(paths, "paths");
            // The list is stored by reference, so later changes the caller makes to it show
            // through getPaths.
            this.paths = paths;
        }

        @NotNull
        public final List<String> getPaths() {
            return paths;
        }
    }

    /**
     * 空来源
     */
    public static final class EmptySource extends ScanSource {
        
        @NotNull
        public static final EmptySource INSTANCE = new EmptySource();

        public EmptySource() {
            super(null);
        }
    }
}
