/*
 * Defines a GraphQL query that fetches one meeting by its integer id and turns the JSON reply back
 * into typed objects. The id travels as the id_meeting variable. OperationRequestBodyComposer
 * builds the request body from this query. parse feeds the reply through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data holds one
 * Meeting, whose Fragments wraps the MeetingFragment values, and Data.marshaller writes that tree
 * back out. The FIELDS descriptors are shared by reading and writing, so their names and order
 * must stay in step with QUERY_DOCUMENT.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import app.blacklist.ArgumentsBuilder
import app.api.graphql.InvitationState
import app.category.MeetingFragment
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * idMeeting is the only state: it feeds both the variable map and the marshalled input, and it
 * alone decides equality.
 */
class GetMeetingQuery(
    val idMeeting: Int
) : Query<GetMeetingQuery.Data, GetMeetingQuery.Data, Operation.Variables> {
    /**
     * The ByteString overloads land here. The parser reads the JSON reply and builds Data through
     * responseFieldMapper, using the given adapters for any custom scalar fields.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMeetingQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMeetingQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<GetMeetingQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetMeetingQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * In the full overload below, these arguments are withTypenames and omitNulls: false adds no
     * __typename fields, and true leaves null values out of the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    // Built once per query instance and handed out by variables()
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call. The key must match both the $id_meeting variable declared
        // in QUERY_DOCUMENT and the variableName in Data.FIELDS.
        override fun valueMap(): Map<String, Any?> = mutableMapOf("id_meeting" to idMeeting)

        // Writes the same single value as valueMap, as an Int, which fits the Int! type of
        // $id_meeting in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeInt("id_meeting", idMeeting)
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    // Hash that identifies this operation
    override fun operationId(): String = "1fa0b7aa52b5a5dcda76f18b666438e65ce4a0fa9cb35c61896fcb5783fe745a"

    /**
     * The data type and the wrapped type are both Data, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The same composer call as the shorter overloads, but with flags chosen by the caller.
     */
    override fun composeRequestBody(withTypenames: Boolean, omitNulls: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, withTypenames, omitNulls, scalarTypeAdapters)

    override fun toString(): String {
        return "GetMeetingQuery(id_meeting=$idMeeting)"
    }

    /**
     * Equal queries share an id and therefore a hash; for example, a query for meeting 42 hashes
     * to 42.
     */
    override fun hashCode(): Int {
        return idMeeting
    }

    /**
     * Identity short-circuits to true; otherwise the other object must be a GetMeetingQuery with
     * the same id.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is GetMeetingQuery) {
                return false
            }
            return idMeeting == other.idMeeting
        }
        return true
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetMeeting"
        }
        /**
         * Minified once when the companion initialises. The selection asks for getMeeting with its
         * typename and the MeetingFragment fields that Data.marshaller writes back by index.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetMeeting(\$id_meeting: Int!) {\n  getMeeting(id_meeting: \$id_meeting) {\n    __typename\n    ...MeetingFragment\n  }\n}\nfragment MeetingFragment on Meeting {\n  __typename\n  id\n  id_business\n  id_user\n  reason\n  state\n  start\n  end\n}")
    }

    /**
     * Returns the one instance built at construction, so repeated calls see the same Variables
     * object.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Creates a new mapper on each call; the mapper keeps no state between calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetMeetingQuery.MeetingResponseMapper()

    // Reads the non-null getMeeting object of the response
    private class MeetingResponseMapper : ResponseFieldMapper<Data> {
        // A null or missing getMeeting makes the !! throw NullPointerException instead of yielding
        // a Data with no meeting. The object itself is built by GetMeetingReader.
        override fun map(reader: ResponseReader): GetMeetingQuery.Data {
            return GetMeetingQuery.Data(
                reader.readObject<Meeting>(GetMeetingQuery.Data.FIELDS[0], GetMeetingReader)!!
            )
        }
    }

    /**
     * Root of the reply: one non-null Meeting under the getMeeting response key.
     */
    data class Data(
        val meeting: GetMeetingQuery.Meeting
    ) : Operation.Data {
        /**
         * Writes the same shape that parse reads: the getMeeting object, then the meeting
         * typename, then each MeetingFragment value at its descriptor index. reason goes out as
         * its rawValue and state through InvitationState.toName.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { meetingWriter ->
                meetingWriter.writeString(Meeting.FIELDS[0], meeting.typename)
                val fragment = meeting.fragments.meetingFragment
                // These indices assume that MeetingFragment.FIELDS lists the fields in this order,
                // from __typename through end.
                meetingWriter.writeString(MeetingFragment.FIELDS[0], fragment.__typename)
                meetingWriter.writeInt(MeetingFragment.FIELDS[1], fragment.id)
                meetingWriter.writeInt(MeetingFragment.FIELDS[2], fragment.id_business)
                meetingWriter.writeInt(MeetingFragment.FIELDS[3], fragment.id_user)
                meetingWriter.writeString(MeetingFragment.FIELDS[4], fragment.reason.rawValue)
                meetingWriter.writeString(MeetingFragment.FIELDS[5], InvitationState.toName(fragment.state))
                // The casts throw ClassCastException unless these descriptors are custom-type
                // fields, which writeCustom needs for start and end.
                meetingWriter.writeCustom(MeetingFragment.FIELDS[6] as ResponseField.CustomTypeField, fragment.start)
                meetingWriter.writeCustom(MeetingFragment.FIELDS[7] as ResponseField.CustomTypeField, fragment.end)
            })
        }

        override fun toString(): String {
            return "Data(getMeeting=$meeting)"
        }

        override fun hashCode(): Int {
            return meeting.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is Data) {
                    return false
                }
                if (meeting != other.meeting) {
                    return false
                }
                return true
            }
            return true
        }

        companion object {
            /**
             * The false argument makes getMeeting non-optional. Its id_meeting argument is a
             * Variable reference, so the value is taken from the query's variables rather than
             * written inline.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getMeeting", "getMeeting", ArgumentsBuilder.of(
                    "id_meeting",
                    mapOf(
                        Pair("kind", "Variable"), Pair("variableName", "id_meeting")
                    )
                ), false, emptyList())
            )
        }
    }

    /**
     * Pairs the object's __typename with its fragment data: typename is the only direct field, and
     * everything else sits in fragments.
     */
    data class Meeting(
        val typename: String,
        val fragments: GetMeetingQuery.Meeting.Fragments
    ) {
        override fun toString(): String {
            return "GetMeeting(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Computes fragments + 31 * typename; for example, if typename hashes to 2 and fragments
         * to 5, the result is 5 + 62 = 67.
         */
        override fun hashCode(): Int {
            return fragments.hashCode() + typename.hashCode() * 31
        }

        /**
         * Identity short-circuits; otherwise typename and fragments must both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is Meeting) {
                    return false
                }
                if (typename != other.typename) {
                    return false
                }
                if (fragments != other.fragments) {
                    return false
                }
                return true
            }
            return true
        }

        companion object {
            /**
             * Of these entries, only the first is used in the shown code, by Data.marshaller to
             * write the meeting typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Wraps the single MeetingFragment spread on Meeting; equality and hash come from it
         * alone.
         */
        data class Fragments(
            val meetingFragment: MeetingFragment
        ) {
            override fun toString(): String {
                return "Fragments(meetingFragment=$meetingFragment)"
            }

            override fun hashCode(): Int {
                return meetingFragment.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is Fragments) {
                        return false
                    }
                    if (meetingFragment != other.meetingFragment) {
                        return false
                    }
                    return true
                }
                return true
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
}
