/*
 * Lets Java code raise a named event on the game script side: it builds a cc.game.emit call and
 * hands it to the engine's bridge for evaluation.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Jsni {
    // Script runs on the engine's GL thread, where the script side listens on cc.game for the event.
    public static void java2JsEvent(String eventName) {
        // For example, eventName playADSuccess gives cc.game.emit("playADSuccess"), which is the
        // exact string the rewarded video test expects.
        final String script = "cc.game.emit(\"" + eventName + "\")";
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
