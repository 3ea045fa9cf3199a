package model

/** The format of a text run; the one class is [app.model.SizeModel]. */
typealias TextFormat = app.model.SizeModel
