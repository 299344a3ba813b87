/*
 * Plain set of tab values with no ids or lookup, so callers compare entries directly.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class AppTab {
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
