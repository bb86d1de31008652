/*
 * A single test of how PlayerBuilder.purchase reports purchases the store cannot serve, read
 * through a GridListener installed in StoreConnection.current. It tries an unknown pack, a real
 * one, a second while the first is in flight, and one on a builder that was never started. It
 * checks the store state between calls and the result codes collected in order.
 */
package com.game.mix;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A purchase the store cannot take now is answered with a notice code, not a throw. */
@RunWith(RobolectricTestRunner.class)
public class BillingStoreStateTest
{
    /**
     * The listener appends each result code here, so the final list shows the order of the
     * answers.
     */
    final List<Integer> codes = new ArrayList<>();

    @Test
    public void closedOrBusyStoreAndUnknownPackAnswerWithNotices() throws Exception
    {
        Driver d = new Driver().start();
        StoreConnection.current = new GridListener()
        {
            public void onItemAdded(int code, Purchase p, int coins, String sku)
            {
                codes.add(code);
            }

            public void onItemsSet(int code, Purchase[] restored)
            {
            }
        };
        PlayerBuilder store = PlayerHolder.player;
        // Before any purchase the store state reads 1; after a purchase starts it reads 3 until
        // the reply arrives.
        assertEquals(1, store.store.state);
        store.purchase("com.example.unknown");
        store.purchase(FileStore.coinPackIds[0]);
        assertEquals(3, store.store.state);
        store.purchase(FileStore.coinPackIds[1]); // busy with the first
        // 200 ms lets the first purchase's reply come in, returning the state to 1 and adding its
        // code.
        d.waitMs(200);
        assertEquals(1, store.store.state);
        // This builder is configured but never started through a Driver, so its store is not open.
        new PlayerBuilder().configure(new PlayerConfig().create()).purchase(FileStore.coinPackIds[0]); // not open
        // unknown: request error; busy and closed: unavailable; the first purchase: cancelled (unpaid)
        assertEquals(List.of(4, 2, 1, 2), codes);
    }
}
