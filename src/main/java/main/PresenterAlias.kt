package main

/** What the events list loads its pictures with. */
typealias Presenter = images.ImageLoader
