package s9

import app.errors.ErrorViewModel
import jl.IoDispatcher

/**
 * Maps search answers into list entries: the IO dispatcher reads, the CPU dispatcher maps.
 */
class SearchMapper(
    val errorViewModel: ErrorViewModel,
    val ioDispatcher: IoDispatcher,
    val cpuDispatcher: IoDispatcher,
)
