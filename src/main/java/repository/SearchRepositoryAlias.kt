package repository

typealias SearchRepository = search.SearchRepository
