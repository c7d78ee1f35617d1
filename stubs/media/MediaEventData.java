// Stand-in for an ad SDK media event (not served): called members only.
package media;

public class MediaEventData {

}
