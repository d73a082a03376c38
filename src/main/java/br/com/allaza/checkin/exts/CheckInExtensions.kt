/*
 * Builds the check-in module's dialogs as extension functions on FragmentActivity. Each function
 * inflates its own layout, fills text views from a ClassesReserve or a CheckInData, and makes the
 * window background transparent. It then wires each button to an optional callback and a dismiss.
 * The AlertDialog is returned from create() without being shown, so the caller must call show().
 * Status labels come from the reserve's type(), a ReserveColorStatus, and the check-in day word
 * comes from reserve.today. No state is kept between calls.
 */
package br.com.allaza.checkin.exts

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import br.com.allaza.checkin.R
import br.com.allaza.checkin.data.model.CheckInData
import br.com.allaza.checkin.data.model.ClassesReserve
import br.com.allaza.checkin.data.model.ReserveColorStatus
import br.com.allaza.checkin.data.model.ReserveDay
import br.com.allaza.checkin.data.model.ReserveStatus
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

/**
 * Every argument is optional: a null reserve, icon or question leaves the layout's own text or
 * image for that view in place.
 */
fun FragmentActivity.showCancelDialog(
    icon: Int? = null,
    reserve: ClassesReserve? = null,
    question: CharSequence? = null,
    primaryActionButton : (()->Unit)? = null,
    secondaryActionButton : (()->Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogView: View = this.layoutInflater.inflate(R.layout.cancel_dialog, null)
    val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
    val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
    val tvQuestion = dialogView.findViewById<TextView>(R.id.tvQuestion)
    val ivIcon = dialogView.findViewById<ImageView>(R.id.ivIcon)
    val btnPositive = dialogView.findViewById<Button>(R.id.btnYes)
    val btnNegative = dialogView.findViewById<Button>(R.id.btnNo)

    reserve?.let {
        tvTitle.text = it.description
        // The date line is built as "date - dayWeek - hour"; showReserveDialog, showCheckInDialog
        // and infoDialog build it the same way.
        tvMessage.text = "${it.date} - ${it.dayWeek} - ${it.hour}"
    }

    icon?.let {
        // The icon value is passed to Context.getDrawable, so it must be a drawable resource id.
        ivIcon.setImageDrawable(getDrawable(it))
    }

    question?.let {
        tvQuestion.text = it
    }

    builder.setView(dialogView)

    val dialog = builder.create()
    // The dialog must be created before its window can be reached; a transparent window background
    // leaves only the inflated layout's own background visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))

    // The callback runs before dismiss, so it runs while the dialog is still on screen; a null
    // callback still dismisses.
    btnNegative.setOnClickListener {
        secondaryActionButton?.invoke()
        dialog.dismiss()
    }
    btnPositive.setOnClickListener {
        primaryActionButton?.invoke()
        dialog.dismiss()
    }

    return dialog
}

/**
 * Unlike showCancelDialog, the reserve is required, and an info block plus a status label are
 * filled from it.
 */
fun FragmentActivity.showReserveDialog(
    icon: Int? = null,
    reserve: ClassesReserve,
    primaryActionButton: (() -> Unit)? = null,
    secondaryActionButton: (() -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val view = this.layoutInflater.inflate(R.layout.new_reserve_dialog, null)

    val title = view.findViewById<TextView>(R.id.tvTitle)
    val date = view.findViewById<TextView>(R.id.tvMessage)
    val message = view.findViewById<TextView>(R.id.tvInfo)
    val status = view.findViewById<TextView>(R.id.tvStatus)
    val iconView = view.findViewById<ImageView>(R.id.ivIcon)
    val btnPositive = view.findViewById<Button>(R.id.btnYes)
    val btnNegative = view.findViewById<Button>(R.id.btnNo)
    // The orange color is resolved once and reused for every value span below.
    val color = ResourcesCompat.getColor(resources, R.color.orange, null)


    title.text = reserve.description
    date.text = "${reserve.date} - ${reserve.dayWeek} - ${reserve.hour}"

    val teacherName = reserve.teachersName()
    // The labels stay plain and the values are colored. The teacher line appears only when
    // teachersName() is non-null and non-empty. A missing profile or room still prints its label,
    // with an empty value. For example, a duration of 60 yields "Duração: 60 min".
    message.text = Spanner().apply {
        teacherName?.let {
            if (it.isNotEmpty()) {
                append("Professor(a): ")
                append(teacherName,
                    Spans.foreground(color)
                )
                append("\n")
            }
        }
        append("Duração: ")
        append("${reserve.duration} min",
            Spans.foreground(color)
        )
        append("\n")
        append("Público: ")
        append(reserve.profile?.description ?: "",
            Spans.foreground(color))
        append("\n")
        append("Local: ")
        append(reserve.room?.description ?: "",
            Spans.foreground(color))
    }

    // The background is orange for every type here, whereas infoDialog picks the color per type.
    status.setBackgroundColor(getColor(R.color.orange))
    // GRAY keeps the status text from the layout
    when (reserve.type()) {
        ReserveColorStatus.ORANGE -> {
            // Only ReserveDay.TODAY gives "Hoje"; any other value gives "Amanhã". A null
            // checkInHour leaves a trailing space, as in "Check-in: Hoje ". The ORANGE, GREEN and
            // else branches write identical text.
            val checkinDay = if (reserve.today == ReserveDay.TODAY) "Hoje" else "Amanhã"
            val hour = reserve.checkInHour ?: ""
            status.text = "Check-in: $checkinDay $hour"
        }
        ReserveColorStatus.GREEN -> {
            val checkinDay = if (reserve.today == ReserveDay.TODAY) "Hoje" else "Amanhã"
            val hour = reserve.checkInHour ?: ""
            status.text = "Check-in: $checkinDay $hour"
        }
        ReserveColorStatus.GRAY -> {}
        // BLUE is the only type here with its own wording.
        ReserveColorStatus.BLUE -> status.text = "Check-in realizado"
        else -> {
            val checkinDay = if (reserve.today == ReserveDay.TODAY) "Hoje" else "Amanhã"
            val hour = reserve.checkInHour ?: ""
            status.text = "Check-in: $checkinDay $hour"
        }
    }

    icon?.let {
        iconView.setImageDrawable(getDrawable(it))
    }

    builder.setView(view)

    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))

    btnNegative.setOnClickListener {
        secondaryActionButton?.invoke()
        dialog.dismiss()
    }

    btnPositive.setOnClickListener {
        primaryActionButton?.invoke()
        dialog.dismiss()
    }

    return dialog
}

/**
 * Only the positive button takes a callback; the negative one just dismisses.
 */
fun FragmentActivity.showCheckInDialog(
    reserve: ClassesReserve? = null,
    isNext: Boolean? = false,
    primaryActionButton : (()->Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogView: View = this.layoutInflater.inflate(R.layout.check_in_dialog, null)
    val title = dialogView.findViewById<TextView>(R.id.tvTitle)
    val date = dialogView.findViewById<TextView>(R.id.tvMessage)
    val info = dialogView.findViewById<TextView>(R.id.tvInfo)
    val btnPositive = dialogView.findViewById<Button>(R.id.btnYes)
    val btnNegative = dialogView.findViewById<Button>(R.id.btnNo)

    reserve?.let {
        title.text = it.description
        date.text = "${it.date} - ${it.dayWeek} - ${it.hour}"
        // Comparing with true treats both null and false as "not next", so the layout's default
        // info text remains.
        if(isNext == true){
            info.text = "Você tem outra aula pré-reservada às ${it.hour}, deseja aproveitar e realizar o check-in agora?"
        }
    }

    builder.setView(dialogView)

    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))

    btnNegative.setOnClickListener {
        dialog.dismiss()
    }
    btnPositive.setOnClickListener {
        primaryActionButton?.invoke()
        dialog.dismiss()
    }

    return dialog
}

/**
 * This is a read-only detail view with a single OK button; its status label is colored per type.
 */
fun FragmentActivity.infoDialog(
    reserve: ClassesReserve,
    showMedal: Boolean? = false//TODO implementar
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogView: View = this.layoutInflater.inflate(R.layout.checkin_info_dialog, null)
    val title = dialogView.findViewById<TextView>(R.id.tvTitle)
    // The title appears in two views: tvTitle and the underlined tvTitleWithDrawable. The
    // advance-check-in branch below swaps one for the other.
    val _titleUnderline = dialogView.findViewById<TextView>(R.id.tvTitleWithDrawable)
    val _date = dialogView.findViewById<TextView>(R.id.tvDate)
    val _message = dialogView.findViewById<TextView>(R.id.tvMessage)
    val _checkinAntecipado = dialogView.findViewById<TextView>(R.id.tvCheckinAntecipado)
    val status = dialogView.findViewById<TextView>(R.id.tvStatus)
    val btnOk = dialogView.findViewById<Button>(R.id.btnYes)
    val color = ResourcesCompat.getColor(resources, R.color.orange, null)
    title.text = reserve.description
    _titleUnderline.text = reserve.description
    _date.text = "${reserve.date} - ${reserve.dayWeek} - ${reserve.hour}"

    val teacherName = reserve.teachersName()
    _message.text = Spanner().apply {
        teacherName?.let {
            if (it.isNotEmpty()) {
                append("Professor(a): ")
                append(teacherName,
                    Spans.foreground(color)
                )
                append("\n")
            }
        }
        append("Duração: ")
        append("${reserve.duration} min",
            Spans.foreground(color)
        )
        append("\n")
        append("Público: ")
        append(reserve.profile?.description?:"",Spans.foreground(color))
        append("\n")
        append("Local: ")
        append(reserve.room?.description ?: "",
            Spans.foreground(color))
    }

    // Only YES with a non-null checkinAntecipadoTempo shows the advance-check-in view with the
    // time formatted into the string resource, shows the underlined title and hides the plain
    // title. Every other case, including YES with a null time, only sets the pre-reserve text and
    // leaves visibility as the layout defines it.
    when (reserve.reservaAntecipada) {
        ReserveStatus.YES -> {
            if (reserve.checkinAntecipadoTempo != null){
                _checkinAntecipado.makeVisible()
                _titleUnderline.makeVisible()
                title.makeGone()
                _checkinAntecipado.text = getString(R.string.check_in_antecipado_tempo, reserve.checkinAntecipadoTempo)
            } else _checkinAntecipado.text = getString(R.string.check_in_pre_reserva)
        }
        else -> {
            _checkinAntecipado.text = getString(R.string.check_in_pre_reserva)
        }
    }

    // Each known type sets both a background color and a text. Any other value leaves the layout's
    // status untouched.
    when (reserve.type()) {
        ReserveColorStatus.ORANGE -> {
            status.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
            // As in showReserveDialog, "Hoje" is used only for TODAY, and a null checkInHour gives
            // an empty hour.
            val checkinDay = if (reserve.today == ReserveDay.TODAY) "Hoje" else "Amanhã"
            val hour = reserve.checkInHour ?: ""
            status.text = "Check-in: $checkinDay $hour"
        }
        ReserveColorStatus.GREEN -> {
            status.setBackgroundColor(ContextCompat.getColor(this, R.color.ciaColorGreen))
            status.text = "Check-in: Aberto"
        }
        ReserveColorStatus.GRAY -> {
            status.setBackgroundColor(ContextCompat.getColor(this, R.color.disabled_color))
            status.text = "Check-in: Finalizado"
        }
        ReserveColorStatus.BLUE -> {
            status.setBackgroundColor(ContextCompat.getColor(this, R.color.ciaColorBlue))
            status.text = "Check-in: Realizado"
        }
        else -> {}
    }

    builder.setView(dialogView)

    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))

    btnOk.setOnClickListener {
        dialog.dismiss()
    }

    return dialog
}

/**
 * Reuses the checkin_info_dialog layout from infoDialog but hides the date. The title comes from
 * checkInData.message, and the status is taken from the reserve whose id matches reserveId.
 */
fun FragmentActivity.reserveSuccess(
    checkInData: CheckInData,
    reserveId : Long,
    actionButton : (()->Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val dialogView: View = this.layoutInflater.inflate(R.layout.checkin_info_dialog, null)
    val title = dialogView.findViewById<TextView>(R.id.tvTitle)
    val date = dialogView.findViewById<TextView>(R.id.tvDate)
    val message = dialogView.findViewById<TextView>(R.id.tvMessage)
    val status = dialogView.findViewById<TextView>(R.id.tvStatus)
    val btnOk = dialogView.findViewById<Button>(R.id.btnYes)
    date.makeGone()
    title.text = checkInData.message
    title.text = checkInData.message
    // The let block returns the assignment's Unit, which is non-null, so run only executes when
    // aditionalMessage is null. In that case the message view is hidden instead of showing the
    // layout's text.
    checkInData.aditionalMessage?.let {
        message.text = it
    } ?: run {
        message.makeGone()
    }

    // A null list, or one with no reserve whose id is reserveId, yields null here, which falls to
    // the else branch and leaves the layout's status untouched.
    val reserve = checkInData.reserveClasses?.firstOrNull { reserve ->
        reserve.id == reserveId
    }
    when (reserve?.type()) {
        ReserveColorStatus.ORANGE -> {
            status.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
            val checkinDay = if (reserve.today == ReserveDay.TODAY) "Hoje" else "Amanhã"
            // This is the same day and hour rule as the other dialogs; a null checkInHour gives
            // "Check-in: Hoje " or "Check-in: Amanhã ".
            status.text = "Check-in: $checkinDay ${reserve.checkInHour?:""}"
        }
        ReserveColorStatus.GREEN -> {
            status.setBackgroundColor(ContextCompat.getColor(this, R.color.ciaColorGreen))
            status.text = "Check-in: Aberto"
        }
        ReserveColorStatus.GRAY -> {
            status.setBackgroundColor(ContextCompat.getColor(this, R.color.disabled_color))
            status.text = "Check-in: Finalizado"
        }
        ReserveColorStatus.BLUE -> {
            status.setBackgroundColor(ContextCompat.getColor(this, R.color.ciaColorBlue))
            status.text = "Check-in: Realizado"
        }
        else -> {}
    }

    builder.setView(dialogView)

    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))

    // Here the dialog is dismissed before the callback runs, the reverse of the order used in the
    // other dialogs; a null actionButton only dismisses.
    btnOk.setOnClickListener {
        dialog.dismiss()
        actionButton?.invoke()
    }

    return dialog
}
