package app.priming2
