// Stand-in for the Unity engine's UnityPlayer, which is not rebuilt here: logs what would reach the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * This only logs under the tag Unity, unlike the engine, which delivers the message to the
     * named game object's method.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.d("Unity", gameObject + "." + methodName + "(" + message + ")");
    }
}
