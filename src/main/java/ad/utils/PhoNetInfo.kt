/*
 * Returns the newest last-known location across the enabled location providers, without asking the
 * providers for a new fix.
 */
package ad.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

object PhoNetInfo {

    @SuppressLint("MissingPermission")
    fun getLocation(context: Context): Location? {
        val fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either permission is enough. With neither granted, the method returns null before the
        // LocationManager is touched.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Providers with no cached fix are dropped, and then the newest time wins. For example,
        // gps at time 1000 and network at time 2000 gives the network fix. With no fix at all, the
        // result is null.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
