/*
 * Carries the arguments for setting a new password, a required reset code and an optional email,
 * and converts them to and from a Bundle or SavedStateHandle under the keys resetPasswordCode and
 * email. Both readers apply the same rules, so a value written by toBundle or toSavedStateHandle
 * reads back equal.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class SetNewPasswordFragmentArgs(
  val resetPasswordCode: String,
  val email: String? = null
) : n4a {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("resetPasswordCode", this.resetPasswordCode)
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["resetPasswordCode"] = this.resetPasswordCode
    result["email"] = this.email
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetNewPasswordFragmentArgs {
      // The bundle's class loader is set before any read so it can resolve this module's classes
      // when unparcelling.
      bundle.classLoader = SetNewPasswordFragmentArgs::class.java.classLoader
      val __resetPasswordCode : String?
      if (bundle.containsKey("resetPasswordCode")) {
        __resetPasswordCode = bundle.getString("resetPasswordCode")
        if (__resetPasswordCode == null) {
          throw IllegalArgumentException("Argument \"resetPasswordCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetPasswordCode\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      return SetNewPasswordFragmentArgs(__resetPasswordCode, __email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SetNewPasswordFragmentArgs {
      val __resetPasswordCode : String?
      if (savedStateHandle.contains("resetPasswordCode")) {
        __resetPasswordCode = savedStateHandle["resetPasswordCode"]
        if (__resetPasswordCode == null) {
          throw IllegalArgumentException("Argument \"resetPasswordCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetPasswordCode\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      return SetNewPasswordFragmentArgs(__resetPasswordCode, __email)
    }
  }
}
