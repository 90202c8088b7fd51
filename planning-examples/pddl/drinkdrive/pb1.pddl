; Five landmarks: the goal (drunk); (at pub), the one precondition of drinking; and the
; preconditions of the two first achievers of (at pub), each in a group of its own predicate:
; (at home) of walking and driving, (car-at home) and (sober) of driving. The road runs one way,
; so no action brings the car home and (car-at home) leads to no further landmark.
(define (problem drinkdrive-pub)
  (:domain drinkdrive)
  (:objects home pub - place)
  (:init (at home) (car-at home) (road home pub) (pub pub) (sober))
  (:goal (drunk)))
