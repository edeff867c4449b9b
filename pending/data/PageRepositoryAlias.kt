package data

internal typealias PageRepository = app.content.PageRepository
