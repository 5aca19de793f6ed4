/*
 * Gson request body for an email message, with a numeric category, the sender's email and name, an
 * email type and the message text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class EmailRequest(

    @SerializedName("category")
    val category: Long,

    @SerializedName("email")
    val email: String,

    @SerializedName("email_type")
    val emailType: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("name")
    val name: String,

    )
