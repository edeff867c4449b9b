package app.gestures

import android.content.Context
import android.view.GestureDetector
import app.swipe.SwipeGestureListener

/** Recognises flings on a list whose rows can be swiped away. */
class SwipeGestureDetector(context: Context, listener: SwipeGestureListener) : GestureDetector(context, listener)
