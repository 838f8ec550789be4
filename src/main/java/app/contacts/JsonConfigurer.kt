package app.contacts

// Enables three options on the Json builder.
internal object JsonConfigurer : Function1<dp.f_2, Unit> {
    /**
     * Sets the builder's three flags to true.
     */
    override fun invoke(builder: dp.f_2) {
        builder.a = true
        builder.c = true
        builder.f = true
    }
}
