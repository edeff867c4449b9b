package httpresponse

typealias ApiResponse<T> = retrofit2.Response<T>
