// Stand-in for the vendor security SDK's AssociatedInformation, which no registry serves. The code
// only carries a list of them in UserInformationData and reads none of their fields, so it has
// none here.
package com.peltara.identityprotectionhostedcore.internal

class AssociatedInformation
