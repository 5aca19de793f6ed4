/*
 * Converts contact-form data into an OkHttp multipart body with one part per field.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class ContactFormMapper {

    public static final MultipartBody toDto(ContactUsFormData contactUsFormData) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(MultipartParts.asPart(contactUsFormData.getFirstName(), "first_name"));
        builder.addPart(MultipartParts.asPart(contactUsFormData.getLastName(), "last_name"));
        builder.addPart(MultipartParts.asPart(contactUsFormData.getEmail(), "email_address"));
        builder.addPart(MultipartParts.asPart(contactUsFormData.getSubject(), "subject"));
        builder.addPart(MultipartParts.asPart(contactUsFormData.getQuestion(), "text"));
        FileSource.Attachment file = contactUsFormData.getFile();
        // The attachment is optional: without it the body has exactly five parts, and with it the
        // file becomes a sixth part named file.
        if (file != null) {
            builder.addPart(MultipartParts.asPart(file, "file"));
        }
        // The form type is set so servers read the parts as form fields.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }
}
