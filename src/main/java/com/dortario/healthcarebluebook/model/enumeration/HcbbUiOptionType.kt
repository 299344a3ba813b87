/*
 * UI option kinds carrying no explicit id, only their names and declaration order.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class HcbbUiOptionType {
    Undefined,
    None,
    Search,
    Settings,
    Messages,
    Resources,
    Pharmacy,
    MyDoctors,
    Rewards,
    Login,
    Logout,
    MoreContent,
}
