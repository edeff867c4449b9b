package app.community

typealias ApiResponse<T> = retrofit2.Response<T>
