// Stand-in for the vendor security SDK's NewsroomComponent, which no registry serves.
package com.peltara.newsroom;

import com.peltara.commonplatform.AndroidComponent;

public interface NewsroomComponent extends AndroidComponent {

    DatabaseDowngradeHandler databaseDowngradeHandler();
}
