/*
 * The player's identity document as the verification form shows it: each side's review status
 * (restapi/v1/user/profile/player_documents_status), UNKNOWN for a side the server has not got.
 */
package unnamed

class PlayerDocuments {
    class Document {
        enum class Status { UNKNOWN, UPLOADED, ACCEPTED, REJECTED }
    }
}
