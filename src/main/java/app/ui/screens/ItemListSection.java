/*
 * Supplies two lazy-list item bodies that share one list. Variant 0 hands a title containing the
 * item count, together with the list, to SectionHeader.titledList. Any other variant wraps an
 * EntryListContent over the list in SectionHeader.tintedCard, with a tint that depends on whether
 * any entry is flagged.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.SectionHeader;
import theme.Colors;

import java.util.List;

public final class ItemListSection implements X4.f_2 {

    public final int variant;

    public final List items;

    public ItemListSection(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                d0.c_2 item = (d0.c_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y4.i.e(item, "$this$item");
                // The body is skipped only when bit 1 of changed is clear, bit 16 is set, and
                // composer.D() is true; otherwise the header is rebuilt.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // The count is read on each pass; with 3 items the resource gets 3 as its only
                    // format argument.
                    String title = z3.n0.b(R.string.shield_log_019f, new Object[]{Integer.valueOf(this.items.size())}, composer);
                    long headerColor = Colors.header();
                    List list = this.items;
                    SectionHeader.titledList(title, list, headerColor, composer, 0);
                }
                return K4.n_2.a;
            }
            default: {
                d0.c_2 item = (d0.c_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y4.i.e(item, "$this$item");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    List list = this.items;
                    // Alert tint as soon as one entry is flagged.
                    boolean anyFlagged = false;
                    // Every element is a MenuItem of the status list; an empty list leaves
                    // anyFlagged false and gives the calm tint.
                    for (Object entry : list) {
                        if (((MenuItem) entry).enabled) {
                            anyFlagged = true;
                            break;
                        }
                    }
                    long tint = anyFlagged ? Colors.alert() : Colors.calm();
                    // EntryListContent receives the same list that chose the tint.
                    SectionHeader.tintedCard(tint, A0.h_2.b(697694546, new EntryListContent(1, list), composer), composer, 48, 0);
                }
                return K4.n_2.a;
            }
        }
    }
}
