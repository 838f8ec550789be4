// Stand-in for the vendor security SDK's UserInformationType, which no registry serves. The code
// only carries it in UserInformationData and names none of its values, so it has none here (Gson
// reads any value it gets as null).
package com.peltara.identityprotectionhostedcore.userinformation

enum class UserInformationType
