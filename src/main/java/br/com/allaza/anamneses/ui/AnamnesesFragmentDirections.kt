/*
 * Builds navigation actions for the anamneses screen. Each companion factory wraps one model in a
 * private NavDirections, whose action id picks the destination and whose arguments getter packs
 * the model into a Bundle under the key "anamnese". The getter checks at runtime whether the model
 * type is Parcelable or Serializable and throws if it is neither.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.anamneses.R
import br.com.allaza.anamneses.data.model.Anamnese
import br.com.allaza.core.data.model.CiaAnamnese
import java.io.Serializable

class AnamnesesFragmentDirections private constructor() {
  private data class ActionToQuizFragment(
    val anamnese: CiaAnamnese
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_quizFragment

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable, and
        // the receiving screen must read it back with the matching getter.
        if (Parcelable::class.java.isAssignableFrom(CiaAnamnese::class.java)) {
          result.putParcelable("anamnese", this.anamnese as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaAnamnese::class.java)) {
          result.putSerializable("anamnese", this.anamnese as Serializable)
        } else {
          throw UnsupportedOperationException(CiaAnamnese::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToHistoryResumeFragment(
    val anamnese: Anamnese
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_historyResumeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Anamnese::class.java)) {
          result.putParcelable("anamnese", this.anamnese as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Anamnese::class.java)) {
          result.putSerializable("anamnese", this.anamnese as Serializable)
        } else {
          throw UnsupportedOperationException(Anamnese::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionToQuizFragment(anamnese: CiaAnamnese): NavDirections =
        ActionToQuizFragment(anamnese)

    /**
     * Returns the NavDirections interface, so callers never see the private data class.
     */
    public fun actionToHistoryResumeFragment(anamnese: Anamnese): NavDirections =
        ActionToHistoryResumeFragment(anamnese)
  }
}
