package app.community

/** An answer of the backend, whatever its body. */
typealias ApiResponse = retrofit2.Response<*>
