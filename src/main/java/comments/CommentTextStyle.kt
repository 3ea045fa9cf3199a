package comments

/**
 * Stateless object, so one shared instance serves every comment delete dialog.
 */
internal object CommentTextStyle : (r.a_2) -> Unit {

	override fun invoke(builder: r.a_2) {
		builder.a(1.25f)
	}

}
