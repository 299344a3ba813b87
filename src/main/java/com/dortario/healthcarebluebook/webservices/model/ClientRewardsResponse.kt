/*
 * Holds a client's incentive data: its value and type, header and tile texts with a link, one
 * procedure's id and name, and lists of procedure items and content modules.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.ProcedureListItem

/**
 * Every parameter has a default (empty strings, zero ids or empty lists), so an instance can be
 * built with no arguments.
 */
data class ClientRewardsResponse(
    var incentiveValue:String = "",
    var incentiveValueTypeId:Int = 0,
    var incentiveValueTypeDisplay:String = "",
    var incentiveAmount:String = "",
    var incentiveDetailsList: ArrayList<ProcedureListItem>  = arrayListOf(),
    var incentiveHeaderDesc: String = "",
    var incentiveHeaderTitle:String = "",
    var incentiveTileDesc:String = "",
    var incentiveTileLink:String = "",
    var incentiveTileTitle:String = "",
    var incentiveTileHeader:String = "",
    var incentiveTileHeaderSupportFormLinkText:String = "",
    var procedureId:Int = 0,
    var procedureName:String = "",
    var contentModules: ArrayList<ContentModule> = arrayListOf(),
) : HcbbWebApiResponse()
