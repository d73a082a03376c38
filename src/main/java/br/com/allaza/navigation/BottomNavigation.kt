package br.com.allaza.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import de.hdodenhof.circleimageview.CircleImageView

class BottomNavigation : ConstraintLayout{

    private lateinit var tvUserName : TextView
    private lateinit var tvWeightHeight : TextView
    private lateinit var tvTimeModality : TextView
    private lateinit var tvNextClass : TextView
    private lateinit var tvCounter : TextView
    private lateinit var ivAvatar : CircleImageView
    private lateinit var counterFrame : FrameLayout
    private lateinit var scheduleFrame : FrameLayout
    private lateinit var profileFrame : FrameLayout
    private lateinit var messageFrame : FrameLayout
    private lateinit var menuFrame : FrameLayout

    constructor(context: Context) : super(context){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr : Int) : super(context, attrs, defStyleAttr){
        init(context)
    }

    private fun init(context: Context){
        // The layout is inflated with this view as its root, so every lookup below searches this
        // view's own children.
        val view = inflate(context, R.layout.ciaon_bottom_navigation, this)
        tvUserName = view.findViewById(R.id.tvUserName)
        tvWeightHeight = view.findViewById(R.id.tvWeightHeight)
        tvNextClass = view.findViewById(R.id.tvNextClass)
        tvTimeModality = view.findViewById(R.id.tvTimeModality)
        tvCounter = view.findViewById(R.id.tvCounter)
        ivAvatar = view.findViewById(R.id.ivAvatar)
        counterFrame = view.findViewById(R.id.counterFrame)
        scheduleFrame = view.findViewById(R.id.scheduleFrame)
        profileFrame = view.findViewById(R.id.profileFrame)
        messageFrame = view.findViewById(R.id.messageFrame)
        menuFrame = view.findViewById(R.id.menuFrame)
    }

    /**
     * The placeholder is set first so the old avatar is cleared even when avatar is null or the
     * load fails.
     */
    fun setAvatar(avatar : String?, placeholder: Drawable?){
        ivAvatar.setImageDrawable(placeholder)
        avatar?.let {
            try {
                Glide.with(this).load(avatar)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(
                                DiskCacheStrategy.NONE
                            )
                    ).apply(
                        RequestOptions()
                            .centerCrop()
                            .circleCrop()
                            .placeholder(
                                placeholder
                            )
                    )
                    .into(
                        DrawableImageViewTarget(
                            ivAvatar
                        )
                    )
            } catch (e: Exception) {
            }
        }
    }

    fun setHeight(height : String?){
        tvWeightHeight.text = height
    }

    fun setName(name : String?){
        tvUserName.text = name
    }

    fun setTimeModality(modality : String?){
        tvTimeModality.text = modality
    }

    fun setModality(modality : String?){
        tvNextClass.text = modality
    }

    /**
     * A zero or negative counter hides both the badge frame and its text.
     */
    fun setMessageCounter(counter : Int){
        if (counter > 0) {
            counterFrame.makeVisible()
            tvCounter.makeVisible()
            tvCounter.text = counter.toString()
            // The counter text is brought to the front so that it draws above its frame.
            tvCounter.bringToFront()
        }else{
            counterFrame.makeGone()
            tvCounter.makeGone()
        }
    }

    /**
     * The avatar image and the profile frame each keep their own listener, and this method sets
     * only the avatar's.
     */
    fun navToProfile(listener: OnClickListener?){
        ivAvatar.setOnClickListener(listener)
    }

    fun onProfileClick(listener: OnClickListener?){
        profileFrame.setOnClickListener(listener)
    }

    /**
     * A null listener removes the frame's click handler.
     */
    fun navToSchedule(listener: OnClickListener?){
        scheduleFrame.setOnClickListener(listener)
    }

    fun navToNotification(listener: OnClickListener?){
        messageFrame.setOnClickListener(listener)
    }

    fun openMenu(listener: OnClickListener?){
        menuFrame.setOnClickListener(listener)
    }

    /**
     * Only the frame's enabled flag changes here, and any listener set through navToSchedule stays
     * attached.
     */
    fun enableSchedule(enable : Boolean){
        scheduleFrame.isEnabled = enable
    }
}
