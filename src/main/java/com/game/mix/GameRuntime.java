/*
 * Forwards the activity and its game view to Activity2.
 */
package com.game.mix;

class GameRuntime extends Activity2 {

    public GameRuntime(BaseActivity baseActivity, BaseActivity.BaseGameView view) {
        super(baseActivity, view);
    }
}
