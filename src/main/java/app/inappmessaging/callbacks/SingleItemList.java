/*
 * Raw ArrayList created holding exactly one given value.
 */
package app.inappmessaging.callbacks;

import java.util.ArrayList;

public final class SingleItemList extends ArrayList {
    public SingleItemList(W5.d_2 value) {
        this.add(value);
    }
}
