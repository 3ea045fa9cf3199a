package app.comments

/**
 * Only feedback takes part in equals and hashCode, because variables is not a constructor
 * property.
 */
data class RateAppMutation(
        val feedback: String
) : v.m_2<RateAppMutation.Data, RateAppMutation.Data, v.n_2.c_2> {

    @Transient
    private val variables = object : v.n_2.c_2() {
        // A new map is built on each call, so a caller changing it does not alter this mutation.
        override fun c(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["feedback"] = feedback
            return map
        }

        override fun b(): x.f_2 {
            return object : x.f_2 {
                override fun a(writer: x.g_2) {
                    // The name must match $feedback in queryText. The value is a non-null String,
                    // as String! requires.
                    writer.a("feedback", this@RateAppMutation.feedback)
                }

            }
        }

    }

    companion object {
        /**
         * The literal key rate_app_feedback also appears in the argument map under fields; change
         * both together.
         */
        private val queryText = x.k_2.a("mutation RateApp(\$feedback: String!) {\n  createSoup(key: \"rate_app_feedback\", value: \$feedback) {\n    __typename\n    success\n    message\n  }\n}")

        private val operationName = object : v.o_2 {
            override fun name(): String = "RateApp"
        }
    }

    override fun d(): String = "8dcb496ce7b271d83edc4ee5a3610ee5365bafa79abae5c8e95b1ff5f19bc590"

    override fun c(): String = queryText

    override fun a(data: Data): Data = data

    override fun f(): v.n_2.c_2 = variables

    override fun b(): x.m_2<Data> {
        return object : x.m_2<Data> {
            override fun a(responseReader: x.o_2): Data {
                return Data.parse(responseReader)
            }
        }
    }

    override fun e(shouldAutoPersist: Boolean, shouldOptimize: Boolean, scalarTypeAdapters: v.t_2): okio.ByteString {
        return x.h_2.a(this, shouldAutoPersist, shouldOptimize, scalarTypeAdapters)
    }

    override fun name(): v.o_2 = operationName

    data class Data(
            val createSoup: CreateSoup
    ) : v.n_2.b {
        override fun a(): x.n_2 {
            return object : x.n_2 {
                override fun a(writer: x.p_2) {
                    writer.h(fields[0], this@Data.createSoup.marshaller())
                }

            }
        }

        companion object {
            private val fields = arrayOf(
                    v.r_2.h("createSoup", "createSoup", mapOf<String, Any>(
                            "key" to "rate_app_feedback",
                            "value" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "feedback"
                            )
                    ), false, null)

            )

            /**
             * createSoup is required, so a null result throws here instead of creating Data.
             */
            fun parse(reader: x.o_2): Data {
                return Data(
                        reader.f(fields[0]) { CreateSoup.parse(it) }!!
                )
            }

        }

    }

    data class CreateSoup(
            val __typename: String,
            val success: Boolean,
            val message: String
    ) {
        fun marshaller(): x.n_2 {
            return object : x.n_2 {
                override fun a(writer: x.p_2) {
                    writer.d(fields[0], this@CreateSoup.__typename)
                    writer.i(fields[1], this@CreateSoup.success)
                    writer.d(fields[2], this@CreateSoup.message)
                }

            }
        }

        companion object {
            private val fields = arrayOf(
                    v.r_2.i("__typename", "__typename", null, false, null),
                    v.r_2.a("success", "success", null, false, null),
                    v.r_2.i("message", "message", null, false, null)

            )

            /**
             * All three fields are required, and a missing one throws. The indices 0 to 2 must
             * stay in the same order used by marshaller.
             */
            fun parse(reader: x.o_2): CreateSoup {
                return CreateSoup(
                        reader.a(fields[0])!!,
                        reader.h(fields[1])!!,
                        reader.a(fields[2])!!
                )
            }

        }

    }

}
