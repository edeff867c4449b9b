package app.rx

typealias FunctionAdapter = functions.FunctionAdapter
