/*
 * Shows a card number as a barcode, with its holder and company names, at full screen brightness,
 * and turns the layout as the device rotates. onCreate reads CardDetails from the intent, picks
 * EAN-13 or ITF from the number's length and renders the barcode through the shared
 * BarcodeRenderer. It then builds an orientation listener that onStart enables and onStop
 * disables. If the extra is missing or the length is unsupported, onCreate returns early and the
 * listener is never created.
 */
package com.quarirel.multiprofilecardcollection.ui.cardDetail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import app.cardcollection.CardDetails
import app.crash.BaseBindingActivity
import com.quarirel.multiprofilecardcollection.databinding.CardCodeActivityBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import java.util.EnumMap

class CardCodeActivity : BaseBindingActivity<CardCodeActivityBinding>() {
	lateinit var orientationEventListener: OrientationEventListener
	/**
	 * Half-width in degrees of the band around each quarter turn; 40 makes the band around 90 run
	 * from 50 to 130.
	 */
	@JvmField val angleTolerance = 40

	class BarcodeRenderer {
		/**
		 * Returns null for null contents or when the writer rejects the input; otherwise each
		 * matrix cell becomes one black or white pixel.
		 */
		fun renderBarcode(
			contents: String?, format: BarcodeFormat?, width: Int, height: Int
		): Bitmap? = if (contents != null) {
			// UTF-8 is requested only if some character is above 0xff; an all-digit number such as
			// 13 ASCII digits leaves hints null, so the writer keeps its default charset.
			var encoding: String? = null
			for (value in contents.indices) {
				if (contents[value].code > 0xff) {
					encoding = "UTF-8"
					break
				}
			}
			val hints = if (encoding != null) {
				EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
					this[EncodeHintType.CHARACTER_SET] = encoding
				}
			} else null
			(try {
				MultiFormatWriter().encode(contents, format, width, height, hints)
			} catch (e: IllegalArgumentException) {
				// An IllegalArgumentException, such as one raised for contents the format cannot
				// encode, yields a null bitmap instead of a crash.
				null
			})?.let { matrix ->
				val pixels =
					IntArray(matrix.width * matrix.height)
				for (y in 0 until matrix.height) {
					// Pixels are stored row by row, so with a 1920-wide matrix the row at y = 2
					// starts at index 3840.
					val offset = y * matrix.width
					for (x in 0 until matrix.width)
						pixels[offset + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
				}
				// The bitmap takes the matrix size, which need not equal the requested width and
				// height.
				Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
					.apply {
						setPixels(
							pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height
						)
					}
			}
		} else null
	}

	override fun createBinding(layoutInflater: LayoutInflater) =
		CardCodeActivityBinding.inflate(layoutInflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		showBackArrow=true
		super.onCreate(savedInstanceState)

		// If the extra is missing, the screen stays empty and the listener is never assigned.
		val cardDetails: CardDetails =
			intent.getParcelableExtra("SHARE_DATA") ?: return
		// A 13-digit number becomes EAN-13 and a 22-digit number becomes ITF; any other length
		// returns before the brightness, barcode, texts and listener are set.
		val codeType = when (cardDetails.cardNumber.length) {
			13 -> BarcodeFormat.EAN_13
			22 -> BarcodeFormat.ITF
			else -> return
		}

		// show barcode screen with max brightness
		window.attributes = window.attributes.apply { screenBrightness = 1f }

		binding.cardContainer.setImageBitmap(
			barcodeRenderer.renderBarcode(cardDetails.cardNumber, codeType, 1920, 300)
		)

		binding.cardText.text = cardDetails.cardNumber
		translateTitle("t_card_number")
		binding.cardHolderName.text = cardDetails.cardHolder
		binding.companyName.text = cardDetails.companyName

		orientationEventListener = object : OrientationEventListener(this) {
			// ORIENTATION_UNKNOWN (-1) and the gaps between bands, such as 135 (past 130 but below
			// 140), fall to else and leave the angle as it was. Only the band around 90 sets 90;
			// the other three bands set 270.
			override fun onOrientationChanged(orientation: Int) = when {
				orientation >= 360 - angleTolerance && orientation < 360 ||
						orientation >= 0 && orientation <= angleTolerance ->
					binding.layoutRotator.let { it.angle = 270 }

				orientation >= 270 - angleTolerance && orientation <= 270 + angleTolerance ->
					binding.layoutRotator.let { it.angle = 270 }

				orientation >= 180 - angleTolerance && orientation <= 180 + angleTolerance ->
					binding.layoutRotator.let { it.angle = 270 }

				orientation >= 90 - angleTolerance && orientation <= 90 + angleTolerance ->
					binding.layoutRotator.let { it.angle = 90 }

				else -> {}
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// The check is needed because onCreate can return before assigning the listener.
		if (::orientationEventListener.isInitialized) orientationEventListener.enable()
	}

	override fun onStop() {
		super.onStop()
		if (::orientationEventListener.isInitialized) orientationEventListener.disable()
	}

	override fun getToolbarId(): Int = binding.toolbar.id

	companion object {
		/**
		 * A single renderer kept in the companion object; it holds no state, so every screen can
		 * use it.
		 */
		@JvmField val barcodeRenderer = CardCodeActivity.BarcodeRenderer()
	}
}
