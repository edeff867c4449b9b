package components

import dagger.hilt.internal.GeneratedComponentManager

/** An activity that builds its own Hilt component; Hilt's entry points are read from it. */
interface ComponentHolder : GeneratedComponentManager<Any>
