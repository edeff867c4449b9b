package app.util

typealias MappedFlow = app.flows.MappedFlow
