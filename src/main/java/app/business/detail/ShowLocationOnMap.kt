/*
 * Opens a map app at the business's location, labelled with its name, using a geo URI from
 * BusinessDetailFragment. Unlike ShowOnMap, it calls startActivity without first checking that an
 * activity resolves.
 */
package app.business.detail

import android.content.Intent
import android.net.Uri
import java.util.Locale

class ShowLocationOnMap(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                String.format(
                    Locale.ENGLISH,
                    "geo:0,0?q=%f,%f(%s)",
                    business.latitude,
                    business.longitude,
                    business.name
                )
            )
        )

        fragment.startActivity(intent)
    }

}
