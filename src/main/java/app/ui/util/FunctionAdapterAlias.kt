package app.ui.util

typealias FunctionAdapter = functions.FunctionAdapter
