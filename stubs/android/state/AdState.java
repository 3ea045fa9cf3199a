// Stand-in for the Vungle SDK's advertisement record (not served by any registry here): the ad-player
// contract in ad/player only passes it around. The stand-in SDK loads no ad, so none is ever made.
package state;

public class AdState {
}
