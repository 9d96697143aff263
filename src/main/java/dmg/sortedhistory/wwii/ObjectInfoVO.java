/*
 * Pairs a display name with a drawable resource id for one grid cell. The no-argument constructor
 * leaves the name null and the id 0.
 */
package dmg.sortedhistory.wwii;

public class ObjectInfoVO {

	public  int resourceImage;
	public  String nameObject;
	
	public ObjectInfoVO(String nameObject, int resourceImage) {
		super();
		this.nameObject = nameObject;
		this.resourceImage = resourceImage;
	}
    public ObjectInfoVO() {
        super();
    }
	public int getResourceImage() {
		return resourceImage;
	}
	public void setResourceImage(int resourceImage) {
		this.resourceImage = resourceImage;
	}
	public void setNameObject(String nameObject) {
		this.nameObject=nameObject;
		
	}
	public String getNameObject() {
		return nameObject;
	}
	
}
