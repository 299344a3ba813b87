/*
 * Gives display text for each distance filter choice. Max falls to the else branch and shows "max
 * distance", as would any entry added without its own branch.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class DistanceFilter {
    FiveMiles,
    TenMiles,
    TwentyFiveMiles,
    Max;

    companion object {
        fun getText(distanceFilter: DistanceFilter): String{
            return when(distanceFilter){
                DistanceFilter.FiveMiles -> "5 miles"
                DistanceFilter.TenMiles -> "10 miles"
                DistanceFilter.TwentyFiveMiles -> "25 miles"
                else -> "max distance"
            }
        }
    }
}
