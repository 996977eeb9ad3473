/*
 * Turns two user actions into navigation requests, one for the about page and one for the feedback
 * page with a caller-supplied request code.
 */
package app.nav.route;

import app.dialog.EventViewModel;

public final class MineNavigator extends EventViewModel {

    public final void openAboutUs() {
        navigate(RouteTable.INSTANCE.getAboutUs());
    }

    public final void openFeedbackForResult(int requestCode) {
        navigateForResult(RouteTable.INSTANCE.getFeedback(), requestCode);
    }

}
