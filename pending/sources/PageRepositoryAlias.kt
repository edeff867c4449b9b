package sources

internal typealias PageRepository = app.content.PageRepository
