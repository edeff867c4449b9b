package app.scheduling

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The scheduler the websocket service observes its client on.
 */
class Scheduler(val main: io.reactivex.Scheduler = AndroidSchedulers.mainThread())
