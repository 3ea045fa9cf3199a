package blogs

/**
 * Stateless object, so one shared instance serves every delete dialog.
 */
internal object LargeTextStyle : (r.a_2) -> Unit {

	override fun invoke(builder: r.a_2) {
		builder.a(1.25f)
	}

}
