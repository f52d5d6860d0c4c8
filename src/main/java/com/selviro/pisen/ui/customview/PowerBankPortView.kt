/*
 * A compound view inflates a label and a data text into this ConstraintLayout, then styles them
 * from optional XML attributes. The label is a ShapeTextView. Its text colour and background come
 * from builders, and a change takes effect only after intoTextColor or intoBackground is called.
 * The public setters repeat that pattern so code can restyle the view after construction.
 */
package com.selviro.pisen.ui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.selviro.pisen.R
import utils.UnitUtils

/**
 * 充电宝通道状态视图组件。
 */
class PowerBankPortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both are assigned in init, so they are usable as soon as the constructor returns.
     */
    lateinit var labelTextView: ShapeTextView
    lateinit var dataTextView: TextView

    init {
        // Passing true attaches the inflated children to this view, which lets the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_power_bank_port, this, true)
        labelTextView = findViewById<ShapeTextView>(R.id.tv_label)!!
        dataTextView = findViewById<TextView>(R.id.tv_data)!!

        // With no attrs, none of the defaults below are applied, such as white label text, 13dp
        // size, 2dp radius or the dark background, and the layout's own styling remains.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PowerBankPortView)
            typedArray.getString(R.styleable.PowerBankPortView_label_text)?.let { text ->
                labelTextView.text = text
            }
            val labelTextColor = typedArray.getColor(R.styleable.PowerBankPortView_label_text_color, Color.WHITE)
            labelTextView.textColorBuilder.setTextColor(labelTextColor).intoTextColor()
            val labelTextSize =
                typedArray.getDimensionPixelSize(R.styleable.PowerBankPortView_label_text_size, UnitUtils.dpToPx(context, 13f))
            // The attribute is read in pixels, but the textSize setter expects sp. For example,
            // 39px at scaledDensity 3 becomes 13sp.
            labelTextView.textSize = labelTextSize / context.resources.displayMetrics.scaledDensity
            val labelRadius = typedArray.getDimensionPixelSize(R.styleable.PowerBankPortView_label_bg_radius, UnitUtils.dpToPx(context, 2f))
            val labelBgColor = typedArray.getColor(R.styleable.PowerBankPortView_label_bg_color, 0xFF40444B.toInt())

            labelTextView.shapeDrawableBuilder.setSolidColor(labelBgColor).setRadius(labelRadius.toFloat()).intoBackground()

            // The zero default means the layout's width stays unless a positive width is given.
            val labelWidth = typedArray.getDimensionPixelSize(R.styleable.PowerBankPortView_label_width, 0)
            if (labelWidth > 0) {
                labelTextView.layoutParams.width = labelWidth
            }
            typedArray.getString(R.styleable.PowerBankPortView_data_text)?.let { text ->
                dataTextView.text = text
            }
            val dataTextColor = typedArray.getColor(R.styleable.PowerBankPortView_data_text_color, 0xFF333333.toInt())
            dataTextView.setTextColor(dataTextColor)

            val dataTextMarginTop = typedArray.getDimensionPixelSize(R.styleable.PowerBankPortView_data_text_margin_top, 0)
            if (dataTextMarginTop > 0) {
                // The cast requires the data view to be a direct child of a ConstraintLayout in
                // the inflated layout.
                val layoutParams = dataTextView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = dataTextMarginTop
            }

            // The TypedArray is released here and must not be read afterwards.
            typedArray.recycle()
        }
    }

    fun setLabelText(text: String) {
        labelTextView.text = text
    }

    /**
     * Colour and radius are set together, and the background is rebuilt once.
     */
    fun setLabelBackground(bgColor: Int, radius: Float) {
        labelTextView.shapeDrawableBuilder.setSolidColor(bgColor)
            .setRadius(radius)
            .intoBackground()
    }

    fun setLabelTextColor(color:Int) {
        labelTextView.textColorBuilder.setTextColor(color).intoTextColor()
    }

    fun setDataText(text: String) {
        dataTextView.text = text
    }

    /**
     * Only the fill colour changes, and the radius stays whatever the builder last held.
     */
    fun setLabelBgColor(bgColor: Int) {
        labelTextView.shapeDrawableBuilder.setSolidColor(bgColor).intoBackground()
    }

    fun setLabelRadius(radius: Float) {
        labelTextView.shapeDrawableBuilder.setRadius(radius).intoBackground()
    }

    fun setDataTextColor(color: Int) {
        dataTextView.setTextColor(color)
    }


    /**
     * Returns whatever text the view shows, including text set from XML.
     */
    fun getLabelText(): String = labelTextView.text.toString()

    fun getDataText(): String = dataTextView.text.toString()
}
