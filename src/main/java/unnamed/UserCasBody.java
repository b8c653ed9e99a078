/*
 * Draws the installed certificates section by handing the list to ReportPanelsKt.showUserCas, with
 * no modifier and zero flags.
 */
package unnamed;

import java.util.List;

/** The network sheet's installed certificates section. */
public final class UserCasBody extends ScreenBody {
    private final List userCas;

    /**
     * kind is accepted but not stored.
     */
    public UserCasBody(int kind, List userCas) {
        this.userCas = userCas;
    }

    @Override
    void draw(Scope2 c) {
        ReportPanelsKt.showUserCas(userCas, null, c, 0);
    }
}
