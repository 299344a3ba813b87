/*
 * Adds nothing to HcbbWebApiRequest and only gives that base request its own type.
 */
package com.dortario.healthcarebluebook.webservices.model

class ClientRewardsRequest : HcbbWebApiRequest()
