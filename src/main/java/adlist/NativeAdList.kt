package adlist

import com.google.android.gms.ads.nativead.NativeAd
import renrenor.data.model.Mushroom

/**
 * Mixes the loaded native ads into a page of results: one ad after every 5 mushrooms, the ads
 * taken in turn. With no ads the page comes back as it is.
 */
fun List<Mushroom>.withNativeAds(ads: List<NativeAd>): List<Any> {
    if (ads.isEmpty()) {
        return this
    }
    val mixed = mutableListOf<Any>()
    forEachIndexed { index, mushroom ->
        mixed.add(mushroom)
        // An ad follows every fifth mushroom. With 12 mushrooms and 2 ads, ad 0 comes after item 5
        // and ad 1 after item 10; the modulo starts the ads over when they run out.
        if ((index + 1) % 5 == 0) {
            mixed.add(ads[index / 5 % ads.size])
        }
    }
    return mixed
}
