/*
 * Moves the pager to one page: the status panel's shortcuts are built with the page they open.
 */
package app.ui.screens;

public final class PageSelectAction implements X4.a_2 {
    public final s0.Z_2 pager;
    public final int page;

    public PageSelectAction(s0.Z_2 pager, int page) {
        this.pager = pager;
        this.page = page;
    }

    @Override
    public final Object a() {
        this.pager.h(this.page);
        return K4.n_2.a;
    }
}
