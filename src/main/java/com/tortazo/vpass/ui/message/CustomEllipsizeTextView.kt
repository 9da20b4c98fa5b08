package com.tortazo.vpass.ui.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.view.WrapTextViewFilter

/**
 * ラベル付きテキスト表示カスタムクラス
 */
class CustomEllipsizeTextView(context: Context?, attrs: AttributeSet?) : AppCompatTextView(context!!, attrs) {

	/**
	 * Holds the unfiltered text, because getText and length are overridden to return this copy.
	 */
	private var text: CharSequence = ""
	private var bufferType: BufferType = BufferType.NORMAL

	// 折り返し制御用のフィルタを設定
	init {
		filters = arrayOf(WrapTextViewFilter(this))
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		// Re-applies the stored text when the bounds change, so the input filters run again.
		if (changed) {
			setText(text, bufferType)
			requestLayout()
		}
	}

	override fun setText(text: CharSequence, type: BufferType) {
		this.text = text
		bufferType = type
		super.setText(text, type)
	}

	override fun getText() = text

	// 保持しているテキストの長さを返す
	override fun length() = text.length

	// ラベルを追加
	fun setLabelAfterEllipsis(labelWidth: Int) {
		val imageTextSpace = SpannableString("\u2026  ") // 「…」+半角スペース2個
		val lineStartIndex = layout.getLineStart(0) // 行頭
		val lineEndIndex = layout.getLineEnd(lineCount - 1) // 行終わり
		val layoutText = text.toString()
		// The line end is exclusive, and it counts the line breaks the wrap filter added to the
		// laid-out text, so it is capped at the stored text's length.
		val ellipsizedText = layoutText.substring(lineStartIndex, minOf(lineEndIndex, layoutText.length)) // 存在する文章

		val viewWidth = width
		val paint = paint
		var labeledText = ellipsizedText
		var textSpace = labeledText + imageTextSpace
		var textAndImageWidth = paint.measureText(textSpace)

		// Removes one character at a time until half of the total width fits the view. For
		// example, with a 300px view, a 60px label and 40dp = 120px, the text plus ellipsis must
		// measure 420px or less.
		while (((textAndImageWidth + Utils.dpToPx(40f, context) + labelWidth.toFloat()) / 2 > viewWidth)) {
			labeledText = labeledText.substring(0, labeledText.length - 1)
			labeledText = labeledText.trim()
			textSpace = labeledText + imageTextSpace
			textAndImageWidth = paint.measureText(textSpace)
		}

		// Both branches end in two spaces. The last space is covered by the label image.
		val sb: SpannableString = if (ellipsizedText.length != labeledText.length) {
			SpannableString(labeledText + imageTextSpace) // 「…」+スペース2つ
		} else {
			SpannableString("$labeledText  ") // スペース2
		}
		// ラベルを添付する
		sb.setSpan(ImageSpan(context, R.drawable.tag_family), sb.length - 1, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		setText(sb)
		requestLayout()
	}
}
