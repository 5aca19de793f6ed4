/*
 * The two sides of the identity document the form uploads.
 */
package com.pelvevan.app.screens.auth.verification

enum class DocumentSide { Front, Back }
